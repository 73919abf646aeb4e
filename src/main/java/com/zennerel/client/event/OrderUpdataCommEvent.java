/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.zennerel.client.event;

public class OrderUpdataCommEvent {
}
