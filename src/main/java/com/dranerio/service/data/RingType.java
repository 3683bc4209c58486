/*
 * Ring states; ring stores RING and ring_list filters on it.
 */
package com.dranerio.service.data;

public enum RingType {
    RING,
    RING_READ,
    RING_COMPLETED,
}
