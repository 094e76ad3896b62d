package com.dormerio.bean;

/**
 * Options of MyChooseWindow: the same id/name list as BottomSelectBean, whose ListBean it shares.
 */
public class ChooseWindowBean extends BottomSelectBean {
}
