/*
 * Drives the real activity through a launch under Robolectric and reads it only through its view
 * tree. texts flattens a view into the texts of its TextViews. start prints those texts for the
 * toolbar, slider, drawer and each tile, and MainActivityTest imports texts for its assertions.
 */
package com.talreno.hsc.ict.notes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: launches MainActivity under Robolectric as Android would, prints
 * what the home screen holds and saves it to target/home.png. Run: mvn -B test -Dtest=HomeScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreen {
    @Test
    public void start() throws Exception {
        // setup() runs create, start, post-create, resume and visible, so the screen is as it
        // would be after a normal launch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Title: " + activity.toolbar.getTitle());
        System.out.println("Slides: " + texts(activity.imageSlider));
        System.out.println("Drawer: " + texts(activity.navigationView));
        // The RecyclerView's only child is the grid, whose children are the tiles in adapter
        // order.
        ViewGroup grid = (ViewGroup) activity.recyclerView.getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Book " + (i + 1) + ": " + String.join(" / ", texts(grid.getChildAt(i))));
        }
        View screen = activity.getWindow().getDecorView();
        // In NATIVE graphics mode, drawing produces real pixels. w360dp-h640dp at xhdpi (2 px per
        // dp) gives a 720 by 1280 pixel screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    /**
     * Walks depth-first in child order: a TextView gives its text, a ViewGroup gives its
     * children's texts, and any other view gives nothing. A tile therefore gives [title, section].
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
