/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.jj.reviewnote.app.view;

public class RoundRectImageView
{
}
