/*
 * Empty payload; the registration outcome comes only from the reply's code and message.
 */
package com.hc.pettranslation.net.res;

public class RegisterRes {
}
