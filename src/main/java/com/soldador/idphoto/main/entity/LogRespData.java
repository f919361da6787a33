package com.soldador.idphoto.main.entity;

/**
 * 日志的响应数据
 */

public class LogRespData {
}
