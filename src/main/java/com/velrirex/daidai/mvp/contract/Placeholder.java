/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.velrirex.daidai.mvp.contract;

public interface Placeholder {
}
