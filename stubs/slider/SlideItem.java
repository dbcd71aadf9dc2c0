// Stand-in for the image-slider library's slide model.
package slider;

public class SlideItem {
    public Integer image;
    public String title;
    /** 0 center-crop, 1 center-inside, 2 fit. */
    public int scaleType;
}
