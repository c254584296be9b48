package com.meldevo.m11.arch;

//
// The CommunicationException tells that a data source cannot be reached
//
public class CommunicationException extends Exception
{
}
