/*
 * Declares an empty public final class with no fields or methods.
 */
package org.taptwo.android.widget.a;

public final class a {}
