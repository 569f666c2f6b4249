/*
 * Selector fixed to index 11, the twelfth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick12 extends SuitSelector {
    SuitThumbClick12(Activity_Adjust_Face out) {
        super(out, 11);
    }
}
