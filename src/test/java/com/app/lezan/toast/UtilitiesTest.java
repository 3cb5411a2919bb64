/*
 * Checks standalone helpers under Robolectric: formatting of amounts, phone numbers and names,
 * masking and number parsing, a countdown driven by the main looper, bitmap encoding and saving,
 * plain and centered toasts, and the static home-page data. Each test calls the helpers directly
 * and asserts their outputs. The tests share nothing except the Robolectric application, whose
 * external files directory the JPEG test lists.
 */
package com.app.lezan.toast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lezan.R;
import com.app.lezan.bean.AssetsHomeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void formatUtils() {
        // The compact form divides by ten thousand: 12345 becomes 1.2345 and shows as 1.23w, and
        // 10000 drops its zero fraction to plain 1w.
        assertEquals("1.23w", FormatUtils.formatCompact(12345));
        assertEquals("1.05w", FormatUtils.formatCompact(10500));
        assertEquals("1w", FormatUtils.formatCompact(10000));
        // At ten wan or more the fraction is not shown: 105000 is 10.5 wan yet is expected as 10w.
        assertEquals("10w", FormatUtils.formatCompact(105000));
        // Below ten thousand the value comes back as written, with no suffix.
        assertEquals("5.5", FormatUtils.formatCompact(5.5));
        assertEquals("5.5", FormatUtils.formatChinese(5.5));
        // The Chinese form uses 万 for ten thousand and 亿 for a hundred million: 15000 gives 1.5万
        // and 200000000 gives 2亿.
        assertEquals("1.5万", FormatUtils.formatChinese(15000));
        assertEquals("2亿", FormatUtils.formatChinese(200000000));
        assertEquals("微信支付", FormatUtils.payTypeName("WECHAT_APP"));
        // An unrecognised pay type maps to the fixed unknown label instead of echoing the input.
        assertEquals("未知", FormatUtils.payTypeName("CASH"));
        // The first three and last four digits of the eleven-digit number stay visible.
        assertEquals("138****5678", FormatUtils.maskMobileNumber("13812345678"));
        assertTrue(FormatUtils.isMobileNumber("13812345678"));
        // Changing only the leading digit from 1 to 2 makes the number invalid.
        assertFalse(FormatUtils.isMobileNumber("23812345678"));
        assertTrue(FormatUtils.isValidUsername("张三_1"));
        // A leading underscore makes a name invalid, although an underscore later in the name is
        // accepted.
        assertFalse(FormatUtils.isValidUsername("_张三"));
        // A single empty argument is enough to fail the check.
        assertFalse(FormatUtils.areAllNotEmptyChars("a", ""));
    }

    @Test
    public void maskNumberAndCollectionUtils() {
        // Every character except the space becomes an asterisk, so the word lengths survive.
        assertEquals("*** **", MaskUtils.maskAll("abc de"));
        assertEquals("138****5678", MaskUtils.maskPhoneNumber("13812345678"));
        // A number shorter than eleven digits is returned unmasked.
        assertEquals("1381234", MaskUtils.maskPhoneNumber("1381234"));
        assertEquals("a/b", MaskUtils.concat("a", "/", "b"));
        assertEquals(2.5, NumberUtils.parseDouble(" 2.5 "), 0);
        // Surrounding spaces are trimmed, and the literal text null parses to zero.
        assertEquals(0, NumberUtils.parseDouble("null"), 0);
        // Unparseable text yields 0.0 as a string.
        assertEquals("0.0", NumberUtils.parseDoubleToString("abc"));
        assertTrue(CollectionUtils.isNullOrEmpty(null));
        assertFalse(CollectionUtils.isNullOrEmpty(List.of(1)));
    }

    @Test
    public void countDownTicksWholeSecondsThenFinishes() {
        List<String> ticks = new ArrayList<>();
        new CountDownHelper(new CountDownHelper.CountDownListener() {
            public void onTickText(String timer) {
                ticks.add(timer);
            }

            public void onFinish() {
                ticks.add("done");
            }
        }).start();
        // Idling 2.5 seconds yields the immediate 60 plus two one-second ticks, 59 and 58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(List.of("60", "59", "58"), ticks);
        // Idling a further minute runs past zero, so onFinish is the last callback recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("done", ticks.get(ticks.size() - 1));
    }

    @Test
    public void bitmapsToPngAndSavedJpeg() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // With false the source bitmap stays usable, and the PNG decodes back to the original
        // width of 8.
        byte[] png = BitmapUtils.toPngBytes(bitmap, false);
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(8, decoded.getWidth());
        // Passing true recycles the source bitmap after encoding, so the bitmap must not be used
        // afterwards.
        BitmapUtils.toPngBytes(bitmap, true);
        assertTrue(bitmap.isRecycled());

        Bitmap photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        BitmapUtils.saveJpeg(context, photo);
        // Exactly one file is expected, so this relies on the pic directory holding nothing else
        // before the save.
        File[] saved = context.getExternalFilesDir("pic").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void toastsPlainAndCentered() {
        ToastUtils.showShort("plain");
        assertEquals("plain", ShadowToast.getTextOfLatestToast());
        // The centered variant inflates its own view with a tv_message text and centre gravity,
        // while the plain toast's text is read straight from ShadowToast.
        ToastUtils.showCenteredShort("centered");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals("centered", ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void homeDataIconsAreDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        List<AssetsHomeBean> all = new ArrayList<>(HomeDataProvider.createDappList());
        all.addAll(HomeDataProvider.createSwapList());
        all.addAll(HomeDataProvider.createStakingList());
        all.addAll(HomeDataProvider.createPoolList());
        // The four home lists hold 17 items together, and each logoUrl is a drawable resource id
        // written as a decimal string, so it must parse and resolve.
        assertEquals(17, all.size());
        for (AssetsHomeBean bean : all) assertNotNull(context.getDrawable(Integer.parseInt(bean.getLogoUrl())));
        assertEquals(R.drawable.ic_tether, HomeDataProvider.createTokenPairs().get(1).getLeftRes());
        // The search keywords are a fixed list of three.
        assertEquals(3, HomeDataProvider.createSearchKeywords().size());
    }
}
