package com.student.oclass.common;

/**
 * The platform's clip player, which the game reaches through MainGame.customMediaPlay. Each
 * method plays one clip of its set, chosen by a zero-based page index and, where given, an action.
 */
public interface CustomMediaPlay {
    float getMediaDuration();

    void shengmumediaplay(int PageIndex, int PageAction);

    void animalmediaplay(int PageIndex, int PageAction);

    void shapemediaplay(int PageIndex, int PageAction);

    void yansemediaplay(int PageIndex, int PageAction);

    void listenanimalmediaplay(int PageIndex);

    void shuguomediaplay(int PageIndex);

    void unitmediaplay(int PageIndex);

    void yunmumediaplay(int PageIndex, int PageAction);

    void zhengtimediaplay(int PageIndex, int PageAction);

    void hanzimediaplay(int PageIndex, int PageAction);

    void zimumediaplay(int PageIndex, int PageAction);

    void mediaplay(int PageIndex, int PageAction);

    void shuzimediaplay(int PageIndex);

    void mediastop();

    void mediadestroy();
}
