/*
 * Selector fixed to index 0, the first suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick1 extends SuitSelector {
    SuitThumbClick1(Activity_Adjust_Face out) {
        super(out, 0);
    }
}
