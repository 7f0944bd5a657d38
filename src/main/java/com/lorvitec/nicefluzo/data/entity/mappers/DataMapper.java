/*
 * Generic one-way conversion from an Input value to an Output value.
 */
package com.lorvitec.nicefluzo.data.entity.mappers;

public interface DataMapper<Input, Output> {
    Output map(Input value);
}
