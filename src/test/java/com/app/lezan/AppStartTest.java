/*
 * Robolectric smoke test of app start. It waits for the home tab's news list and banner to fill
 * from the stub backend and checks their counts and the tab's visibility. It then draws the whole
 * window to a bitmap and collects the texts on screen.
 */
package com.app.lezan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lezan.ui.main.MainActivity;
import com.app.lezan.ui.main.fragment.MallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does: MainActivity against the stub backend. Saves the first
 * screen to target/screenshots/main.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Collects the text of every visible TextView, depth first; buttons count too, since they are
     * TextViews. A view that is not VISIBLE is skipped along with its whole subtree, and empty
     * texts are left out.
     */
    static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void startsOnTheHomeTab() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.rv_news);
        // Waits both for three news items and for more than one attached row, so the list has laid
        // out before the screenshot is taken.
        Backend.await(() -> news.getAdapter().getItemCount() == 3 && news.getChildCount() > 1);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MallFragment.class.getName()).isVisible());
        // The banner widget's first child is cast to ViewPager2, whose adapter is expected to hold
        // two banners.
        ViewPager2 banners = (ViewPager2) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getItemCount());

        View root = activity.getWindow().getDecorView();
        // Sized from the decor view, which setup() has already laid out; native graphics mode
        // makes root.draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        List<String> texts = texts(root, new ArrayList<>());
        System.out.println("Screenshot: " + out.getAbsolutePath() + "\nTexts shown: " + texts);
        // If the check fails, the message lists every collected text. Extra texts and any order
        // are allowed.
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Me", "绿色种植日记", "乐赞农场")));
    }
}
