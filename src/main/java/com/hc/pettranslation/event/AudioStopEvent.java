package com.hc.pettranslation.event;

/**
 * 队列中的声音播放完毕
 */
public class AudioStopEvent {
}
