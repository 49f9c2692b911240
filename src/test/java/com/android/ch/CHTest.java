/*
 * Checks CH's text handling under Robolectric: initCH fills the table that getSetText reads,
 * tagged or unknown text passes through, getTextOnEnable translates DROP and logs the result, and
 * the helper checks cover tags, digits and null.
 */
package com.android.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CHTest {

    @Test
    public void initCHLoadsTheTableThatGetSetTextUses() {
        Context context = RuntimeEnvironment.getApplication();
        CH.initCH(context);
        assertEquals("商店", CH.getSetText("Shop"));
        // An asset that does not exist gives null rather than an exception.
        assertNull(CH.readAssetsData(context, "missing.txt"));
    }

    @Test
    public void getSetTextRules() {
        // Text that starts with a size tag, and plain digits, come back unchanged.
        assertEquals("<size=56>Free!", CH.getSetText("<size=56>Free!"));
        assertEquals("11", CH.getSetText("11"));
        // Spaces and the trailing newline must be ignored when matching, so this still finds the
        // entry for Free!.
        assertEquals("免费!", CH.getSetText("Fr    ee!\n"));
        assertEquals("收集 <color=cyan>1/3钥匙</color>", CH.getSetText("Collect <color=cyan>1/3 KEY</color>"));
        // The expected translation has a newline before the second sentence, although the input
        // has none.
        assertEquals("将<color=cyan>炸弹</color>置于<color=cyan>1/3黑舱</color>\n您有<color=cyan>2个炸弹</color>",
                CH.getSetText("Put <color=cyan>BOMB</color> into <color=cyan>1/3 Black Hold</color> You have <color=cyan>2 BOMB</color>"));
        assertEquals("杀死<color=cyan>3/10人</color>在<color=cyan>1m30s</color>",
                CH.getSetText("Kill <color=cyan>3/10 Humans</color> in <color=cyan>1m30s</color>"));
        // Text with no table entry falls back to the input as given.
        assertEquals("Level 5", CH.getSetText("Level 5"));
        assertEquals("Hello", CH.getSetText("Hello"));
    }

    @Test
    public void getTextOnEnableTranslatesDrop() {
        assertEquals("开始", CH.getTextOnEnable("DROP"));
        // The second entry logged under the Logger tag must carry the translated text.
        assertEquals("GameApp getTextOnEnable：开始", ShadowLog.getLogsForTag("Logger").get(1).msg);
        assertEquals("PLAY", CH.getTextOnEnable("PLAY"));
    }

    @Test
    public void textChecks() {
        // removeEn drops tags, Latin letters and the hyphen but keeps digits, brackets and Chinese
        // characters.
        assertEquals("[1]", CH.removeEn("<b>[1]</b>"));
        assertEquals("1中", CH.removeEn("<color=red>Ab-1中</color>"));
        // Bracketed digits count as true, and one Chinese character makes mixed text true.
        assertTrue(CH.isCNChar("[1]"));
        assertTrue(CH.isCNChar("Go中"));
        assertFalse(CH.isCNChar("Go"));
        // A single digit anywhere is enough for isNumber.
        assertTrue(CH.isNumber("a1"));
        assertFalse(CH.isNumber("a"));
        assertTrue(CH.isNullOrEmpty(null));
        assertTrue(CH.isNullOrEmpty(""));
        assertFalse(CH.isNullOrEmpty("a"));
    }
}
