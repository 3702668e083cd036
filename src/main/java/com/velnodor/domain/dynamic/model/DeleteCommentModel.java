/*
 * Result of deleting a comment: whether it was deleted, plus a message.
 */
package com.velnodor.domain.dynamic.model;

import androidx.annotation.Keep;

@Keep
public class DeleteCommentModel {
    public boolean deleted;
    public String msg;
}
