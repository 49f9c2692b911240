/*
 * Runs each text through both translators and prints the results, then calls every Docking hook
 * and the rewarded video, asserting nothing.
 */
package com.google.android.gms;

import com.android.ch.CH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the game's part, as the README's start command runs it: loads the table, translates the
 * texts of the system property "texts" (split on '|'), calls each hook and the rewarded video.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		CH.initCH(RuntimeEnvironment.getApplication());
		// Without the property four sample texts are used; split takes a regex, so the pipe is
		// escaped.
		String texts = System.getProperty("texts", "Free!|DROP|Shop|Collect <color=cyan>1/3 KEY</color>");
		for (String text : texts.split("\\|")) {
			System.out.println(text + " => getSetText: " + CH.getSetText(text) + " | getTextOnEnable: " + CH.getTextOnEnable(text));
		}
		callHooks();
		Docking.ShowRewardVideo();
		System.out.println("isTimeReady: " + Docking.isTimeReady());
	}

	/**
	 * Package-private and static so DockingTest can run the same sequence of hooks without an
	 * instance.
	 */
	static void callHooks() {
		Docking.CallSplash();
		Docking.PauseGame();
		Docking.ResumeGame();
		Docking.OnClickHomeBtn();
		Docking.OnClickBtnRetry();
		Docking.OnClickBtnReward();
		Docking.OnClickBtnSpin();
		Docking.OnClickBtnPlay();
		Docking.OnClickBtnNoThanks();
		Docking.OnClickBtnNoThank();
		Docking.OnClickBtnShopEvent();
		Docking.OpenSetting();
		Docking.OpenUiWin();
		Docking.OpenUiLose();
	}
}
