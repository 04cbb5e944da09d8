/*
 * Declares an empty final class with no fields or methods.
 */
package mivetra.android_wis;

public final class Mivetra$$ExternalSyntheticApiModelOutline1 {
}
