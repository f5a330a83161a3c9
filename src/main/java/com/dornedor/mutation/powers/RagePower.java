/*
 * Declares an empty power class with no fields or methods.
 */
package com.dornedor.mutation.powers;

public class RagePower {}
