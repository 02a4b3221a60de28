/*
 * Stands in for the address pickers of AndroidPicker (cn.addapp.pickers), which no registry
 * serves: a small replacement with only the members this app calls.
 */
package cn.addapp.pickers.entity;

public class County extends Area {
}
