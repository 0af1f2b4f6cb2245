package com.zenletix.ui.facecodeContrast.event;

/**
 * 面对面人脸识别， 关闭 学习计划的空页
 */

public class FaceCodeCloseLearnPlanEvent {
}
