package com.dormerio.common;

// 消息
public class Message {

    /**
     * Shared log tag; changing it changes which lines a log filter on this tag matches.
     */
    public static final String TAG = "message_of_dormerio";   // LOG TAG

}
