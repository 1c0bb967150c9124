/*
 * Plays the app's raw sound resources through a single-stream SoundPool, either at once or one
 * after another from a queue. init must run first: it loads every R.raw entry, records each clip's
 * length in milliseconds and starts one worker thread. asyncPlaySound queues a resource and wakes
 * the worker, which plays clips in order, waits out each one's length and posts an AudioStopEvent
 * when a clip finishes uninterrupted. The worker and callers coordinate through the
 * VoiceUtil.class monitor and the shared start-time field.
 */
package com.hc.pettranslation.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.util.SparseIntArray;

import com.hc.pettranslation.R;
import com.hc.pettranslation.event.AudioStopEvent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;

public class VoiceUtil {

    private static final String TAG = "VoiceUtil";

    private  SoundPool mSoundPool;
    private  ExecutorService executor=Executors.newSingleThreadExecutor();
    /**
     * Both maps are keyed by raw resource id: musicId gives the SoundPool sound id and
     * musicIdLength the clip length in ms.
     */
    private  SparseIntArray musicId =new SparseIntArray();
    private  SparseIntArray musicIdLength =new SparseIntArray();

    private volatile long lastAsyncPlayStartTime;
    private volatile long lastPlayStartTime;

    private volatile BlockingQueue<Integer> soundQueue =new LinkedBlockingQueue<>();
    /**
     * Filled by init; the index passed to playSound and asyncPlaySound is a position in this
     * array.
     */
    private Field[] fields;

    private int lastRawId=-1;

    public void init(Context context)  {
        Context appContext=context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With one stream, starting a sound stops whichever sound is still playing.
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .build();
        }else{
            mSoundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,5);
        }
        fields = R.raw.class.getDeclaredFields(); //获取rClass对象中所声明的所有字段
        for(Field item:fields){
            try {
                int rawId=item.getInt(R.raw.class);
                Uri uri=Uri.parse("android.resource://" + context.getPackageName() + "/"+rawId);
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(context, uri);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
                int duration = mediaPlayer.getDuration();
                mediaPlayer.release();

                // load returns at once and decodes in the background; play later needs the sound
                // id it returns.
                musicId.put(rawId,mSoundPool.load(appContext,rawId,1));
                musicIdLength.put(rawId,duration);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        executor.submit(new VoicePlaySchedule());
    }

    /**
     * 依次播放队列中的声音，队列为空时等待
     */
    private class VoicePlaySchedule implements Runnable{
        @Override
        public void run() {
            synchronized (VoiceUtil.class){
                while(true){
                    if(soundQueue.size()>0){
                        try {
                            lastRawId=soundQueue.take();
                            lastAsyncPlayStartTime=System.currentTimeMillis();
                            mSoundPool.play(musicId.get(lastRawId), 1, 1, 0, 0, 1);
                            // Waits out the sound without holding the lock, so a caller can queue
                            // the next one meanwhile; a new sound (start time -1) ends it early.
                            while (true){
                                // Example: a 1200 ms clip started at t=5000 and woken at 5300
                                // gives left=900 and waits 901 ms more. Once asyncPlaySound sets
                                // the start to -1, left turns negative and the loop ends.
                                long left=lastAsyncPlayStartTime+musicIdLength.get(lastRawId)-System.currentTimeMillis();
                                if(left<0){
                                    break;
                                }
                                // The +1 keeps this from becoming wait(0) when left is 0, since
                                // wait(0) would block until notified.
                                VoiceUtil.class.wait(left+1);
                            }
                            lastRawId=-1;

                            // A start of -1 means a newer sound cut this one short, so no stop
                            // event is posted for it.
                            if(lastAsyncPlayStartTime!=-1){
                                EventBus.getDefault().post(new AudioStopEvent());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }else{
                        try {
                            // Sleeps, releasing the monitor, until asyncPlaySound notifies after
                            // queueing.
                            VoiceUtil.class.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


    private static volatile VoiceUtil mInstance;

    public static VoiceUtil getInstance() {
        if (mInstance == null) {
            synchronized (VoiceUtil.class) {
                if (mInstance == null) {
                    mInstance = new VoiceUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 清空声音队列
     */
    public void clearSoundList(){
        // Drops pending sounds only; a clip already playing runs on.
        soundQueue.clear();
    }

    /**
     * 异步播放声音，只要声音队列有内容，就会一直播放
     */
    public void asyncPlaySound(int index){
        // Set before queueing, so a clip the worker is waiting out ends early when notify wakes
        // it.
        lastAsyncPlayStartTime=-1;
        Field item=fields[index];
        try {
            int rawId=item.getInt(R.raw.class);
            synchronized (VoiceUtil.class){
                soundQueue.add(rawId);
                VoiceUtil.class.notify();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void autoPause(){
        try{
            // Exceptions are swallowed, including the null pool when init has not run.
            mSoundPool.autoPause();
        }catch (Exception e){

        }
    }

    public void playSound(int index){
        Field item=fields[index];
        try {
            int rawId=item.getInt(R.raw.class);
            // Plays immediately, bypassing the queue and worker, so no AudioStopEvent follows this
            // sound.
            mSoundPool.play(musicId.get(rawId), 1, 1, 0, 0, 1);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
