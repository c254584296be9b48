package com.meldevo.m11.arch;

//
// The FormatterException tells that a formatter cannot format a value
//
public class FormatterException extends Exception
{
}
