package org.seldario.jackson.serialize;

/**
 * Marks a bean written as a HAL resource: its {@code links} and {@code embedded} properties are
 * written as {@code _links} and {@code _embedded}.
 */
public interface Resource {
}
