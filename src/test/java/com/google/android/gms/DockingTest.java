/*
 * Checks that ShowRewardVideo reports exactly one reward to JavaUnity, that isTimeReady is true,
 * and that the hooks log nothing under BigAndroid.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unigame.android.JavaUnity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DockingTest {

	@Test
	public void rewardTimeGateAndQuietHooks() {
		// The counter is static and shared across tests in one JVM, so the baseline is read first
		// rather than taken as zero.
		int rewards = JavaUnity.rewards;
		Docking.ShowRewardVideo();
		assertEquals(rewards + 1, JavaUnity.rewards);
		assertTrue(Docking.isTimeReady());
		GameExample.callHooks();
		assertTrue(ShadowLog.getLogsForTag("BigAndroid").isEmpty());
	}
}
