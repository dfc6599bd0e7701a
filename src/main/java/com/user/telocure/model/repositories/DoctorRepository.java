/*
 * Declares an empty repository with no fields or methods.
 */
package com.user.telocure.model.repositories;

public class DoctorRepository {
}
