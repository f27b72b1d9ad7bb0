/*
 * Holds one upload's model name, byte payload, input, output and extra text. It is assembled
 * through the nested Builder, whose setters return the builder so calls can chain before create()
 * passes it to the constructor. Every field on both classes is public and mutable, so the getters
 * are not the only way to read or change values.
 */
package com.quavador.bean;

public class UploadBean {
    public String modelName;
    public byte[] data = null;
    public String input;
    public String output;
    public String extraInfo;

    /**
     * Copies each field reference from the builder. The byte array is shared, not cloned, so later
     * changes to the array given to setData also show in this bean.
     */
    public UploadBean(Builder builder) {
        modelName = builder.modelName;
        data = builder.data;
        input = builder.input;
        output = builder.output;
        extraInfo = builder.extraInfo;
    }

    public byte[] getData() {
        return data;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getInput() {
        return input;
    }

    public String getModelName() {
        return modelName;
    }

    public String getOutput() {
        return output;
    }

    @Override
    public String toString() {
        // Prints only the payload length, never its bytes; null data prints as 0, the same as an
        // empty array.
        return "UploadBean{" +
                "modelName='" + modelName + '\'' +
                ", dataLength=" + (data == null ? 0 : data.length) +
                ", input='" + input + '\'' +
                ", output='" + output + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }

    public static class Builder{
        public String modelName;
        public byte[] data = null;
        public String input;
        public String output;
        public String extraInfo;

        /**
         * Can be called more than once; each call returns a new bean built from the builder's
         * current values, and any field never set stays null.
         */
        public UploadBean create(){
            return new UploadBean(this);
        }

        public byte[] getData() {
            return data;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public String getInput() {
            return input;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOutput() {
            return output;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder setInput(String input) {
            this.input = input;
            return this;
        }

        public Builder setModelName(String modelName) {
            this.modelName = modelName;
            return this;
        }

        public Builder setOutput(String output) {
            this.output = output;
            return this;
        }
    }

}
