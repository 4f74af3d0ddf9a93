/*
 * Robolectric tests that check generated resource ids, the manifest's application attributes, a
 * translucent theme and a login layout against the R classes. JUnit builds a new instance for each
 * test method, so every test gets a freshly set-up activity.
 */
package com.dalviza.word;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void everyIdResolvesToTheResourceOfItsName() throws Exception {
        // This covers every public field of every nested type in both R classes. Dots in the
        // resolved name become underscores, so the package reads com_dalviza_word and the style
        // UnityThemeSelector.Translucent matches its field UnityThemeSelector_Translucent.
        for (Class<?> r : new Class<?>[] {R.class, com.zenbevio.udp.aptoide.R.class})
            for (Class<?> type : r.getClasses())
                for (Field field : type.getFields())
                    assertEquals("com_dalviza_word:" + type.getSimpleName() + "/" + field.getName(),
                        activity.getResources().getResourceName(field.getInt(null)).replace('.', '_'));
    }

    @Test
    public void manifestGivesLabelIconAndThemeWithFullScreenTranslucentWindows() {
        assertArrayEquals(new int[] {R.string.app_name, R.mipmap.app_icon, R.style.UnityThemeSelector}, new int[] {
            activity.getApplicationInfo().labelRes, activity.getApplicationInfo().icon, activity.getApplicationInfo().theme});
        // The theme must be set before reading attributes; the false defaults make a missing
        // attribute fail.
        activity.setTheme(R.style.UnityThemeSelector_Translucent);
        assertTrue(activity.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        assertTrue(activity.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }

    @Test
    public void loginScreenShowsItsViewsAndTakesTypedText() {
        activity.setContentView(com.zenbevio.udp.aptoide.R.layout.udp_login_activity);
        String shown = "";
        for (int id : new int[] {R.id.emailText, R.id.passwordText, R.id.loginButton}) {
            TextView view = activity.findViewById(id);
            // A single key press types "a" into the two fields. The button keeps its label Login,
            // has no hint, and its input type is 0.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
            shown += view.getHint() + " " + view.getText() + " " + view.getInputType() + ", ";
        }
        assertEquals("Email a 131073, Password a 129, null Login 0, ", shown);
    }
}
