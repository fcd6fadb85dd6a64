/*
 * Stand-in for Facebook's response to a request: the stand-in's requests answer from memory
 * and carry nothing beside their result.
 */
package com.facebook;

public class Response {
}
