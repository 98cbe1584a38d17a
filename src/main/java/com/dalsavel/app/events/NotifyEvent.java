/*
 * Empty event type with no fields, so only its type carries meaning.
 */
package com.dalsavel.app.events;

public class NotifyEvent {
}
