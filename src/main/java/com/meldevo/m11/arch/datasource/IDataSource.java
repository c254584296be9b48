package com.meldevo.m11.arch.datasource;

import com.meldevo.m11.arch.CommunicationException;
import com.meldevo.m11.arch.InvalidObjectIdException;
import com.meldevo.m11.arch.InvalidValueException;
import com.meldevo.m11.arch.ObjectId;

//
// An IDataSource holds the objects that the pages show and set
//
public interface IDataSource
{
    // The attribute of an object that holds its formatter
    public static final int kFormatterAttribute = 3;

    // The get method gets the value of the object
    public DataSourceResult get(ObjectId aObjectId) throws InvalidObjectIdException, CommunicationException;

    // The get method gets one attribute of the object: 0 is its value, kFormatterAttribute its formatter
    public DataSourceResult get(ObjectId aObjectId, int aAttribute) throws InvalidObjectIdException, CommunicationException;

    // The set method sets the value of the object
    public DataSourceResult set(ObjectId aObjectId, Object aValue) throws InvalidValueException, InvalidObjectIdException, CommunicationException;
}
