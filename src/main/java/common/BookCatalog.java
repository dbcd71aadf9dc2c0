/*
 * Keeps the home screen's content in process-wide static lists. titles, urls and sections stay
 * aligned by index, because each tile reads all three at its own position.
 */
package common;

import java.util.ArrayList;

import slider.SlideItem;

/** The books, their section labels, the slides and the links that the home screen shows. */
public class BookCatalog {
    public static ArrayList<String> titles = new ArrayList<>();
    public static ArrayList<String> urls = new ArrayList<>();
    public static ArrayList<String> sections = new ArrayList<>();
    public static ArrayList<SlideItem> slides = new ArrayList<>();
    public static ArrayList<String> links = new ArrayList<>();

    public static void addBook(String title, String url) {
        titles.add(title);
        urls.add(url);
    }

    /** Gives every book added since the previous addSection this label. */
    public static void addSection(String label) {
        // With 5 titles and 3 labels, books 3 and 4 get this label. A second call straight after
        // adds none.
        while (sections.size() < titles.size()) {
            sections.add(label);
        }
    }
}
