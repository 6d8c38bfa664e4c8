/*
 * Empty marker class with no fields; its type alone is the signal.
 */
package com.veltevik.culture.common.event;

public class UnreadMessageChangeEvent {
}
