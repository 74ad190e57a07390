package com.jj.reviewnote.app.uientity.invite;

/**
 * One invited user of the invite screen.
 */
public class InviteDetailMessage {
}
