/*
 * Lists the daily tasks that the client itself reports, as opposed to those counted by the server.
 */
package com.dalsavel.app.entity;

/**
 * 可由客户端上报的每日任务
 */
public enum TaskEvent {
    READ, SHARE
}
