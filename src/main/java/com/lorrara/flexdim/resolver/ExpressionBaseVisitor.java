/*
 * Default visitor for the expression grammar in which every rule method just descends into the
 * node's children, so a subclass such as the evaluator overrides only the rules it computes. The
 * inherited visitChildren visits each child in order and by default returns the result of the last
 * one, so a rule left unoverridden passes up the value of its final child.
 */
package com.lorrara.flexdim.resolver;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class ExpressionBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements ExpressionVisitor<T> {
	
	@Override
	public T visitExpression(ExpressionParser.ExpressionContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitAdditiveExpr(ExpressionParser.AdditiveExprContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitMultiplicativeExpr(ExpressionParser.MultiplicativeExprContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitUnaryMinusExpr(ExpressionParser.UnaryMinusExprContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitNumberLiteral(ExpressionParser.NumberLiteralContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitColumnReference(ExpressionParser.ColumnReferenceContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitParenthesizedExpr(ExpressionParser.ParenthesizedExprContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitAggregateFunction(ExpressionParser.AggregateFunctionContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitAggregateExpr(ExpressionParser.AggregateExprContext ctx) { return visitChildren(ctx); }
	
	@Override
	public T visitCommaSeparatedExpressions(ExpressionParser.CommaSeparatedExpressionsContext ctx) { return visitChildren(ctx); }
}
