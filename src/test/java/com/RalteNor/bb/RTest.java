/*
 * Robolectric tests check the generated resource class against the packaged resources: each id
 * maps back to its own type and field name, the video-play layout holds the declared view ids, and
 * the ads styleable reads a built attribute set.
 */
package com.RalteNor.bb;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes rather than resource ids, so they
            // are not resolved by name.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // Dots become underscores, so a name such as "com.RalteNor.bb:string/app_name"
                // becomes "com_RalteNor_bb:string/app_name".
                String name = app.getResources().getResourceName(f.getInt(null)).replace('.', '_');
                assertEquals("com_RalteNor_bb:" + type.getSimpleName() + "/" + f.getName(), name);
            }
        }
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    }

    @Test
    public void videoPlayHoldsItsViews() throws Exception {
        View play = LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null);
        for (Field f : R.id.class.getFields()) {
            // Every id except the pause button must be found in the inflated tree, and a failure
            // reports that id's field name.
            if (f.getInt(null) != R.id.unityAdsPauseButton) assertNotNull(f.getName(), play.findViewById(f.getInt(null)));
        }
        View toggle = play.findViewById(R.id.unityAdsAudioToggleView);
        // The speaker view must sit inside the audio toggle view, not just somewhere else in the
        // layout.
        assertNotNull(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerX));
    }

    @Test
    public void adsAttrsReadsAdUnitId() {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit-1").build(), R.styleable.AdsAttrs);
        assertEquals("unit-1", a.getString(R.styleable.AdsAttrs_adUnitId));
        // The attribute set gives no adSize, so this index reads as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSize));
    }
}
