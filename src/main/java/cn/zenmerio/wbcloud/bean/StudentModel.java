/*
 * Wraps the student view response. Shared response fields come from BaseModel, and the record
 * itself is nested as Student, which is Serializable so it can be carried inside other models.
 * Every value is a read-only string exposed through a getter.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;

/**
 * Student info (studentView.do?action=view).
 */
public class StudentModel extends BaseModel {
    /**
     * Null when the response carries no student object; getStudent passes that null straight on.
     */
    private Student student;

    public Student getStudent() {
        return student;
    }

    /**
     * The student's record. Also held by ExamQuestionModel.
     */
    public static class Student implements Serializable {
        /**
         * All fields are text as received, birthday and sex included, so no date or code parsing
         * happens here.
         */
        private String ts_name;
        private String ts_sex;
        private String ts_nation;
        private String ts_knowledge;
        private String ts_birthday;
        private String ts_tel;
        private String ts_unitPhone;
        private String ts_idcard;
        private String ts_major;
        private String ts_workUnit;
        private String regionName;
        private String ts_address;
        private String typeName;
        private String ts_technicalpost;
        private String ts_cert;

        public String getTs_name() {
            return ts_name;
        }

        public String getTs_sex() {
            return ts_sex;
        }

        public String getTs_nation() {
            return ts_nation;
        }

        public String getTs_knowledge() {
            return ts_knowledge;
        }

        public String getTs_birthday() {
            return ts_birthday;
        }

        public String getTs_tel() {
            return ts_tel;
        }

        public String getTs_unitPhone() {
            return ts_unitPhone;
        }

        public String getTs_idcard() {
            return ts_idcard;
        }

        public String getTs_major() {
            return ts_major;
        }

        public String getTs_workUnit() {
            return ts_workUnit;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getTs_address() {
            return ts_address;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTs_technicalpost() {
            return ts_technicalpost;
        }

        public String getTs_cert() {
            return ts_cert;
        }
    }
}
