package app.common.model;

public class StringParam {

    public StringParam(String value) {
    }
}
