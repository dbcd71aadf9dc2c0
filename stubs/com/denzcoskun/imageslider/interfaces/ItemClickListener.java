// Stand-in for the image-slider library's click callback.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
