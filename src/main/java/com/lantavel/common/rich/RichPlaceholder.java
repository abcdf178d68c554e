/*
 * Declares an empty final class with no fields or methods.
 */
package com.lantavel.common.rich;

public final class RichPlaceholder {
}
