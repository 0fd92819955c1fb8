// Replacement for a Firebase error: the database file could not be read.
package com.google.firebase.database;

public class DatabaseError {
}
