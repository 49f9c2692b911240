// Stand-in for the game's own Java bridge to Unity, which is not here: it only counts and prints
// the rewards that Docking reports.
package com.unigame.android;

public class JavaUnity {

	public static int rewards = 0;

	public static void RewardCallBackSeccess() {
		rewards++;
		System.out.println("JavaUnity: the game granted the reward (" + rewards + " so far)");
	}
}
