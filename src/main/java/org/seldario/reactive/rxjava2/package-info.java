/**
 * Puts a Requires condition on io.reactivex.Flowable onto the rxjava2 package.
 */
@Requires(classes = Flowable.class)
package org.seldario.reactive.rxjava2;

import io.reactivex.Flowable;

import org.seldario.context.annotation.Requires;
