/*
 * Selector fixed to index 13, the last suit.
 */
package com.talsanor.krishnaphotosuit;

class SuitThumbClick14 extends SuitSelector {
    SuitThumbClick14(Activity_Adjust_Face out) {
        super(out, 13);
    }
}
