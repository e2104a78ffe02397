// Stand-in for RichText (com.zzhoujay.richtext, not served): told which image of the text was tapped.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
