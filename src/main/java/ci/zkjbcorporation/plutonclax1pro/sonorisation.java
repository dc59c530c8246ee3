/*
 * Loads three sound clips into one SoundPool and plays them on request. The pool and the clip ids
 * are static, so every instance shares them. Each new instance releases the previous pool and
 * reloads all clips.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class sonorisation {

    private static SoundPool soundPool;
    private static int hitSound;
    private static int overSound;
    private static int click4Sound;

    public sonorisation(Context context){
        //Set the hit sound and load it
        if (soundPool != null) {
            soundPool.release();
        }
        // At most six streams play at once; a seventh stops a lower-priority stream.
        soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);

        hitSound = soundPool.load(context, R.raw.son_victory, 1);

        //Set the over game sound and load it
        overSound = soundPool.load(context, R.raw.son_echec, 2);

        click4Sound= soundPool.load(context, R.raw.clicksonx, 6);
    }


    public void playHitSound() {
        float leftVolume = 0.5f;
        float rightVolume = 0.5f;
        int priority = 1;
        int loop = 0;
        float rate = 1.0f;
        // Loading is asynchronous, so a call made before the clip has loaded may play nothing; the
        // returned stream id is discarded.
        soundPool.play(hitSound, leftVolume, rightVolume, priority, loop, rate);
    }


    public void playOverSound() {
        float leftVolume = 0.3f;
        float rightVolume = 0.3f;
        int priority = 1;
        int loop = 0;
        float rate = 1.0f;
        // Played at a lower volume (0.3) than the other two sounds (0.5).
        soundPool.play(overSound, leftVolume, rightVolume, priority, loop, rate);
    }

    public void playClickSound() {
        float leftVolume = 0.5f;
        float rightVolume = 0.5f;
        int priority = 1;
        int loop = 0;
        float rate = 1.0f;
        soundPool.play(click4Sound, leftVolume, rightVolume, priority, loop, rate);
    }
}
