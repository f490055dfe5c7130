/*
 * Response wrapper on BaseModel that adds one BasicFaceModel, trainPlan, with a plain getter and
 * setter.
 */
package cn.zenmerio.wbcloud.bean;

public class FaceBasicResult extends BaseModel {
    private BasicFaceModel trainPlan;

    public void setTrainPlan(BasicFaceModel trainPlan) {
        this.trainPlan = trainPlan;
    }

    public BasicFaceModel getTrainPlan() {
        return trainPlan;
    }
}
