/*
 * Selector fixed to index 5, the sixth suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick6 extends SuitSelector {
    SuitThumbClick6(Activity_Adjust_Face out) {
        super(out, 5);
    }
}
