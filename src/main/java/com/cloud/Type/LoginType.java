/*
 * Declares an empty public class with no fields or methods.
 */
package com.cloud.Type;

public class LoginType {
}
