/*
 * Plays short audio clips from the app's assets through a single shared MediaPlayer, one method
 * per lesson category. Each play method builds an asset path from a page index (most add 1) and
 * sometimes an action number, then opens the asset and plays it. Every play method repeats the
 * same steps: open the asset, reset the player, set the asset's byte range as the source, prepare
 * it, then start it. Because the player is shared, a new clip cuts off whatever was playing.
 * mediastop and mediadestroy act on that same player.
 */
package com.student.oclass;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.student.oclass.common.CustomMediaPlay;

import java.io.IOException;

public class AndroidCustomMediaplay implements CustomMediaPlay{
    /**
     * The one player that every method below reuses. It is created and given the music stream in
     * the constructor.
     */
    public  MediaPlayer Media=null;//负责播放音乐
    Context context;
    public AndroidCustomMediaplay(Context context)
    {
        this.context=context;
        Media=new MediaPlayer();
        Media.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }


    @Override
    public float getMediaDuration() {
        // getDuration returns milliseconds as an int, so this is integer division before widening
        // to float: 2500 ms gives 2, returned as 2.0.
        return Media.getDuration()/1000;
    }

    @Override
    public void shengmumediaplay(int PageIndex, int PageAction) {
        //shengmu/shengmu3_4.ogg
        String filename="shengmu/shengmu"+(PageIndex+1)+"_"+PageAction+".ogg";
        try {
            AssetManager assetManager = context.getAssets();
            // The asset is opened before the player is touched, so a missing file throws
            // IOException here and the clip already playing carries on. openFd only works for
            // assets stored uncompressed in the package.
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                // reset stops any current clip and returns the player to its idle state, the only
                // state in which setDataSource is accepted.
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            // The asset lives inside the package file, so the start offset and length pick out
            // just this clip's bytes from the shared descriptor.
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous and blocks the calling thread until the clip is ready, and
            // start is valid only after it.
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            // All three failure types are only printed, so the caller gets no signal that nothing
            // played.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void animalmediaplay(int PageIndex, int PageAction) {
        //dongwumedia/c3.mp3
        String filename=null;
        // Each action picks a letter prefix: 1 gives a, 2 gives c and 3 gives b. For example,
        // PageIndex 2 with action 2 gives dongwumedia/c3.mp3. Any other action leaves filename
        // null.
        if(PageAction==1)
        {
            filename="dongwumedia/a"+(PageIndex+1)+".mp3";
        }else if(PageAction==2)
        {
            filename="dongwumedia/c"+(PageIndex+1)+".mp3";
        }else if(PageAction==3)
        {
            filename="dongwumedia/b"+(PageIndex+1)+".mp3";
        }
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shapemediaplay(int PageIndex, int PageAction) {
        //shape/a1.mp3
        String filename=null;
        // Action 1 picks prefix a and action 2 picks b: PageIndex 0 with action 2 gives
        // shape/b1.mp3. Any other action leaves filename null.
        if(PageAction==1)
        {
            filename="shape/a"+(PageIndex+1)+".mp3";
        }else if(PageAction==2)
        {
            filename="shape/b"+(PageIndex+1)+".mp3";
        }

        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void yansemediaplay(int PageIndex, int PageAction) {
        //yanse/a1.mp3
        String filename=null;
        // Same mapping as the shape clips: PageIndex 3 with action 1 gives yanse/a4.mp3, and other
        // actions leave filename null.
        if(PageAction==1)
        {
            filename="yanse/a"+(PageIndex+1)+".mp3";
        }else if(PageAction==2)
        {
            filename="yanse/b"+(PageIndex+1)+".mp3";
        }

        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void listenanimalmediaplay(int PageIndex) {
        //listenanimal/animal1.mp3
        String filename="listenanimal/animal"+(PageIndex+1)+".mp3";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shuguomediaplay(int PageIndex) {
        //shuguo/1.ogg
        String filename="shuguo/"+(PageIndex+1)+".ogg";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unitmediaplay(int PageIndex) {
        //unit/unit1.mp3
        String filename="unit/unit"+(PageIndex+1)+".mp3";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void yunmumediaplay(int PageIndex, int PageAction) {
        //yunmu/yunmu10_1.ogg
        String filename="yunmu/yunmu"+(PageIndex+1)+"_"+PageAction+".ogg";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void zhengtimediaplay(int PageIndex, int PageAction) {
        //zhengti/zhengti1_1.mp3
        String filename="zhengti/zhengti"+(PageIndex+1)+"_"+PageAction+".mp3";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hanzimediaplay(int PageIndex, int PageAction) {
        //hangzisource/unit1/sound_cha1_ci1.ogg
        String filename="hangzisource/unit1/sound_cha"+(PageIndex+1)+"_ci"+PageAction+".ogg";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void zimumediaplay(int PageIndex, int PageAction) {

        // The cn suffix follows the action number directly: PageIndex 4 with action 2 gives
        // zimusound/page5_2cn.ogg.
        String filename="zimusound/page"+(PageIndex+1)+"_"+PageAction+"cn.ogg";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mediaplay(int PageIndex, int PageAction) {
        // Builds the same zimusound path as zimumediaplay, so both methods play the same clip for
        // the same arguments.
        String filename="zimusound/page"+(PageIndex+1)+"_"+PageAction+"cn.ogg";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shuzimediaplay(int PageIndex) {
        // Unlike the other methods, PageIndex is not shifted here: PageIndex 3 gives
        // shuzi/shuzi3.mp3.
        String filename="shuzi/shuzi"+(PageIndex)+".mp3";
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd(filename);
            if (Media != null) {
                Media.reset();
                if (Media.isPlaying()) {
                    Media.stop();
                    Media.release();
                    Media = null;
                }
            }
            Media.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            Media.prepare();
            Media.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mediastop() {
        // stop runs only while a clip is playing. The player stays allocated, and the next play
        // call's reset makes it usable again.
        if(Media.isPlaying()) Media.stop();
    }

    @Override
    public void mediadestroy() {
        // Stops and then releases the shared player, freeing its native resources. The launcher
        // calls this when the activity is destroyed.
        if(Media !=null) { Media.stop();
          Media.release();
        }
    }
}
